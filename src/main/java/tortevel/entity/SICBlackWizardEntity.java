/*
 * Defines a witch-based hostile mob whose ranged attack casts SICStunSpellItem's spell, and
 * registers it with the mod's element system. It also adds the mob to each loaded biome's monster
 * spawn list and sets its ground spawn rule and base attributes. The constructor hooks the
 * renderer's model handler and the attribute handler to the mod bus, and this object to the Forge
 * bus. initElements passes the entity type and a spawn egg to the shared element lists. The mob
 * refuses damage from several sources, drops a spell item on death and gives 25 experience.
 */
package tortevel.entity;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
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
import net.minecraft.entity.monster.WitchEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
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
import tortevel.entity.renderer.SICBlackWizardRenderer;
import tortevel.item.SICStunSpellItem;

@SicbarbariansModElements.ModElement.Tag
public class SICBlackWizardEntity extends SicbarbariansModElements.ModElement {
   /**
    * Built once when the class loads, with a tracking range of 256 and updates every 3 ticks. It
    * has a 0.6 by 1.95 hitbox and uses the same constructor for server spawns and client spawn
    * packets.
    */
   public static EntityType entity = EntityType.Builder.func_220322_a(SICBlackWizardEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3).setCustomClientFactory(SICBlackWizardEntity.CustomEntity::new).func_220320_c().func_220321_a(0.6F, 1.95F).func_206830_a("sic_black_wizard").setRegistryName("sic_black_wizard");

   public SICBlackWizardEntity(SicbarbariansModElements instance) {
      super(instance, 13);
      FMLJavaModLoadingContext.get().getModEventBus().register(new SICBlackWizardRenderer.ModelRegisterHandler());
      FMLJavaModLoadingContext.get().getModEventBus().register(new SICBlackWizardEntity.EntityAttributesRegisterHandler());
      // This registration is what lets addFeatureToBiomes receive BiomeLoadingEvent.
      MinecraftForge.EVENT_BUS.register(this);
   }

   public void initElements() {
      this.elements.entities.add(() -> entity);
      // Suppliers defer reading entity until the element lists are drained. The spawn egg spawns
      // this mob.
      this.elements.items.add(() -> new SpawnEggItem(entity, -3407872, -10027162, (new Item.Properties()).func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sic_black_wizard_spawn_egg"));
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      // Added to every loaded biome with weight 5 and groups of 1 to 5. That is a quarter of the
      // barbarian's weight of 20.
      event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 5));
   }

   public void init(FMLCommonSetupEvent event) {
      // Natural spawns go only on ground positions from the motion-blocking-no-leaves heightmap,
      // checked by MonsterEntity's spawn predicate.
      EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
   }

   /**
    * A witch subclass with its own goals, drops, sounds, damage refusals and ranged spell.
    */
   public static class CustomEntity extends WitchEntity implements IRangedAttackMob {
      /**
       * Client factory for spawn packets. It ignores the packet and always uses the static entity
       * type.
       */
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         this(SICBlackWizardEntity.entity, world);
      }

      public CustomEntity(EntityType<SICBlackWizardEntity.CustomEntity> type, World world) {
         super(type, world);
         // Sets the experience reward to 25, five times the barbarian's, and keeps the AI enabled.
         this.field_70728_aV = 25;
         this.func_94061_f(false);
      }

      public IPacket<?> func_213297_N() {
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      protected void func_184651_r() {
         // super runs first, so the inherited witch goals remain and these are added after them.
         // Melee and ranged share priority 1, and neither displaces the other while it is running.
         super.func_184651_r();
         this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, true));
         this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D));
         // Goes on the target selector, so when hurt the mob targets the attacker and calls nearby
         // mobs of its own class for help.
         this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
         this.field_70714_bg.func_75776_a(4, new ReturnToVillageGoal(this, 0.6D, false));
         this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
         this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
         this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
         this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
         // Move speed 1.25, 20 ticks between casts and a range of 10. Reusing the start check as
         // the continue check ends the goal once its start condition fails.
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
       * Always drops one SICStunSpellItem item on top of the base drops, whatever the looting
       * level.
       */
      protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
         super.func_213333_a(source, looting, recentlyHitIn);
         this.func_199701_a_(new ItemStack(SICStunSpellItem.item));
      }

      /**
       * The three sound methods resolve vanilla vindicator sounds by name from the Forge registry
       * on each call.
       */
      public SoundEvent func_184639_G() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.ambient"));
      }

      public SoundEvent func_184601_bQ(DamageSource damageSource) {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vindicator.death"));
      }

      /**
       * Returning false refuses the damage outright. This covers four cases: a hit whose immediate
       * source is an ArrowEntity, a source typed trident, one specific DamageSource constant, and
       * a source typed witherSkull. Everything else goes to the witch's own handling.
       */
      public boolean func_70097_a(DamageSource source, float amount) {
         if (source.func_76364_f() instanceof ArrowEntity) {
            return false;
         } else if (source.func_76355_l().equals("trident")) {
            return false;
         } else if (source == DamageSource.field_82727_n) {
            return false;
         } else if (source.func_76355_l().equals("witherSkull")) {
            return false;
         } else {
            return super.func_70097_a(source, amount);
         }
      }

      public void func_82196_d(LivingEntity target, float distanceFactor) {
         // The whole ranged attack is delegated to SICStunSpellItem.shoot, with this mob as the
         // caster.
         SICStunSpellItem.shoot(this, target);
      }
   }

   private static class EntityAttributesRegisterHandler {
      private EntityAttributesRegisterHandler() {
      }

      @SubscribeEvent
      public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
         // Starts from MobEntity's base attributes. It then sets movement speed 0.25, max health
         // 80 and armor 8, twice the barbarian's health and almost three times its armor, plus
         // attack damage 1, and binds the map to entity.
         AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
         attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.25D);
         attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 80.0D);
         attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 8.0D);
         attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 1.0D);
         event.put(SICBlackWizardEntity.entity, attributes.func_233813_a_());
      }
   }
}
