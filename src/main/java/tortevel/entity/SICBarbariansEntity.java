/*
 * Defines a hostile skeleton-based mob and a custom arrow for its ranged attack, and registers
 * both with the mod's element system. It also adds the mob to every biome's monster spawn list and
 * sets its ground spawn rule and base attributes. The constructor hooks up three listeners: the
 * renderer's model handler and the attribute handler on the mod bus, and this object on the Forge
 * bus for biome loading. initElements passes the two static entity types and a spawn egg to the
 * shared element lists. In combat the mob mixes melee with shots of ArrowCustomEntity, and it
 * drops one extra item on death.
 */
package tortevel.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SkeletonEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import tortevel.SicbarbariansModElements;
import tortevel.entity.renderer.SICBarbariansRenderer;

@SicbarbariansModElements.ModElement.Tag
public class SICBarbariansEntity extends SicbarbariansModElements.ModElement {
   /**
    * Built once when the class loads, with a tracking range of 128 and updates every 3 ticks. It
    * has a 0.6 by 1.95 hitbox and uses the same constructor for server spawns and client spawn
    * packets. Unlike arrow, this field is not final.
    */
   public static EntityType entity = EntityType.Builder.func_220322_a(SICBarbariansEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(SICBarbariansEntity.CustomEntity::new).func_220320_c().func_220321_a(0.6F, 1.95F).func_206830_a("tortevel").setRegistryName("tortevel");
   /**
    * Projectile type used by the ranged attack. It has a 0.5 by 0.5 hitbox, a tracking range of 64
    * and sends updates every tick.
    */
   public static final EntityType arrow = EntityType.Builder.func_220322_a(SICBarbariansEntity.ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(SICBarbariansEntity.ArrowCustomEntity::new).func_220321_a(0.5F, 0.5F).func_206830_a("entitybulletsic_barbarians").setRegistryName("entitybulletsic_barbarians");

   /**
    * Registering this instance on the Forge bus is what lets addFeatureToBiomes receive
    * BiomeLoadingEvent. The two nested handlers listen on the mod bus instead.
    */
   public SICBarbariansEntity(SicbarbariansModElements instance) {
      super(instance, 1);
      FMLJavaModLoadingContext.get().getModEventBus().register(new SICBarbariansRenderer.ModelRegisterHandler());
      FMLJavaModLoadingContext.get().getModEventBus().register(new SICBarbariansEntity.EntityAttributesRegisterHandler());
      MinecraftForge.EVENT_BUS.register(this);
   }

   /**
    * Each supplier reads the static types only when the element lists are drained. The spawn egg
    * is built from entity, so it spawns this mob.
    */
   public void initElements() {
      this.elements.entities.add(() -> entity);
      this.elements.entities.add(() -> arrow);
      this.elements.items.add(() -> new SpawnEggItem(entity, -16777216, -6750055, (new Item.Properties()).func_200916_a(ItemGroup.field_78026_f)).setRegistryName("tortevel_spawn_egg"));
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      // There is no biome filter, so every loaded biome gets the mob in its monster list, with
      // weight 20 and groups of 1 to 10.
      event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 20, 1, 10));
   }

   public void init(FMLCommonSetupEvent event) {
      // Limits natural spawns to ground positions found through the motion-blocking-no-leaves
      // heightmap, checked by MonsterEntity's spawn predicate.
      EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
   }

   /**
    * A skeleton subclass whose goals, sounds, drops and ranged shot are replaced or extended
    * below.
    */
   public static class CustomEntity extends SkeletonEntity implements IRangedAttackMob {
      /**
       * Client factory for spawn packets. It ignores the packet and always builds the mob from the
       * static entity type.
       */
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         this(SICBarbariansEntity.entity, world);
      }

      public CustomEntity(EntityType<SICBarbariansEntity.CustomEntity> type, World world) {
         super(type, world);
         // Sets the experience reward to 5 and keeps the AI enabled.
         this.field_70728_aV = 5;
         this.func_94061_f(false);
      }

      /**
       * Forge's spawning packet carries the custom type, so clients can build the mob through the
       * custom client factory.
       */
      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      protected void func_184651_r() {
         // super runs first, so the inherited skeleton goals stay and these are added on top.
         // Melee and ranged both sit at priority 1, and a running goal is not replaced by one of
         // equal priority.
         super.func_184651_r();
         this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, true));
         this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D));
         // Goes on the target selector. When hurt, the mob targets the attacker and alerts nearby
         // mobs of its own class.
         this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
         this.field_70714_bg.func_75776_a(4, new ReturnToVillageGoal(this, 0.6D, false));
         this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
         this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
         this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
         this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
         // Arguments are move speed 1.25, 20 ticks between shots and a range of 10. Because the
         // continue check reuses the start check, the goal stops as soon as its start condition
         // fails and no longer lingers.
         this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F) {
            public boolean func_75253_b() {
               return this.func_75250_a();
            }
         });
      }

      public CreatureAttribute func_70668_bt() {
         return CreatureAttribute.field_223225_d_;
      }

      /**
       * Adds one fixed item on top of the base drops, whatever the looting level or recent-hit
       * flag.
       */
      protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
         super.func_213333_a(source, looting, recentlyHitIn);
         this.func_199701_a_(new ItemStack(Items.field_151166_bC));
      }

      /**
       * Each of the three sound methods looks up a vanilla villager sound in the Forge registry by
       * name on every call.
       */
      public SoundEvent func_184639_G() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient"));
      }

      public SoundEvent func_184601_bQ(DamageSource damageSource) {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.death"));
      }

      /**
       * Fires one custom arrow from this mob. The vertical aim is raised by 0.2 times the
       * horizontal distance to make up for the drop. For example, with dx 3 and dz 4 the distance
       * is 5, which adds 1.0 to the height difference. The shot uses speed 1.6 and spread 12.
       */
      public void func_82196_d(LivingEntity target, float distanceFactor) {
         SICBarbariansEntity.ArrowCustomEntity entityarrow = new SICBarbariansEntity.ArrowCustomEntity(SICBarbariansEntity.arrow, this, this.field_70170_p);
         // Aims at the target's eye height minus 1.1, which is lower on the body.
         double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1D;
         double dx = target.func_226277_ct_() - this.func_226277_ct_();
         double dz = target.func_226281_cx_() - this.func_226281_cx_();
         entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + MathHelper.func_76133_a(dx * dx + dz * dz) * 0.20000000298023224D, dz, 1.6F, 12.0F);
         this.field_70170_p.func_217376_c(entityarrow);
      }
   }

   /**
    * On a dedicated server only the IRendersAsItem interface is stripped, and the class itself
    * stays usable.
    */
   @OnlyIn(
      value = Dist.CLIENT,
      _interface = IRendersAsItem.class
   )
   private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
      /**
       * Client factory for spawn packets. It ignores the packet and always uses the static arrow
       * type.
       */
      public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         super(SICBarbariansEntity.arrow, world);
      }

      public ArrowCustomEntity(EntityType<? extends SICBarbariansEntity.ArrowCustomEntity> type, World world) {
         super(type, world);
      }

      public ArrowCustomEntity(EntityType<? extends SICBarbariansEntity.ArrowCustomEntity> type, double x, double y, double z, World world) {
         super(type, x, y, z, world);
      }

      /**
       * The constructor used by the mob's shot. It takes the shooter as the owner and uses the
       * shooter's position as the start point.
       */
      public ArrowCustomEntity(EntityType<? extends SICBarbariansEntity.ArrowCustomEntity> type, LivingEntity entity, World world) {
         super(type, entity, world);
      }

      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      /**
       * After the base hit handling, the hit entity's stuck-arrow count is lowered by one.
       */
      protected void func_184548_a(LivingEntity livingEntity) {
         super.func_184548_a(livingEntity);
         livingEntity.func_85034_r(livingEntity.func_85035_bI() - 1);
      }

      /**
       * The item shown for the arrow on clients. It matches the stack from func_184550_j.
       */
      @OnlyIn(Dist.CLIENT)
      public ItemStack func_184543_l() {
         return new ItemStack(Items.field_151110_aK);
      }

      protected ItemStack func_184550_j() {
         return new ItemStack(Items.field_151110_aK);
      }
   }

   /**
    * Gives the mob type its attribute map when Forge fires attribute creation on the mod bus.
    */
   private static class EntityAttributesRegisterHandler {
      private EntityAttributesRegisterHandler() {
      }

      @SubscribeEvent
      public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
         // Starts from MobEntity's base attributes. It then sets movement speed 0.25, max health
         // 40, armor 3 and attack damage 1, and binds the result to entity.
         AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
         attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.25D);
         attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 40.0D);
         attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 3.0D);
         attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 1.0D);
         event.put(SICBarbariansEntity.entity, attributes.func_233813_a_());
      }
   }
}
