/*
 * Defines the bandit, a melee monster: its entity type, its spawn egg, its spawn entry in every
 * loaded biome, its ground spawn placement and its base attributes. The scanner's constructor call
 * registers the renderer and attribute handlers on the mod bus and this object on the Forge game
 * bus for biome loading. initElements hands the entity and egg suppliers to the shared lists. init
 * sets the spawn placement at common setup, after registration.
 */
package tortevel.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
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

import tortevel.SicbarbariansModElements;
import tortevel.entity.renderer.SICBanditRenderer;

@SicbarbariansModElements.ModElement.Tag
public class SICBanditEntity extends SicbarbariansModElements.ModElement {
   /**
    * Built once when the class loads, with a hitbox 0.6 wide and 1.95 tall and a tracking range of
    * 128. Every supplier and both CustomEntity constructors use this one type object.
    */
   public static EntityType entity = EntityType.Builder.func_220322_a(SICBanditEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(128).setUpdateInterval(3).setCustomClientFactory(SICBanditEntity.CustomEntity::new).func_220321_a(0.6F, 1.95F).func_206830_a("sic_bandit").setRegistryName("sic_bandit");

   public SICBanditEntity(SicbarbariansModElements instance) {
      // Sort id 12 sets where this element falls when the scanner sorts all elements, and so where
      // its entity and egg are registered.
      super(instance, 12);
      FMLJavaModLoadingContext.get().getModEventBus().register(new SICBanditRenderer.ModelRegisterHandler());
      FMLJavaModLoadingContext.get().getModEventBus().register(new SICBanditEntity.EntityAttributesRegisterHandler());
      // BiomeLoadingEvent is posted on the Forge game bus, not the mod bus, so addFeatureToBiomes
      // only runs because of this registration.
      MinecraftForge.EVENT_BUS.register(this);
   }

   public void initElements() {
      this.elements.entities.add(() -> entity);
      // Each get() builds a new egg, so the supplier must be called only once, during the item
      // registry event. The two ints are the egg's two colours, and the egg goes into the tab
      // given by the Properties.
      this.elements.items.add(() -> new SpawnEggItem(entity, -10079488, -16777216, (new Item.Properties()).func_200916_a(ItemGroup.field_78026_f)).setRegistryName("sic_bandit_spawn_egg"));
   }

   @SubscribeEvent
   public void addFeatureToBiomes(BiomeLoadingEvent event) {
      // Runs for every biome that loads, with no filter, adding weight 20 and group size 1 to 4;
      // MobsTest looks for this as "*(1-4):20".
      event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 20, 1, 4));
   }

   public void init(FMLCommonSetupEvent event) {
      // Bandits spawn on the ground at the motion-blocking-no-leaves height, and MonsterEntity's
      // spawn predicate decides each spot; the tests expect it to refuse a peaceful world.
      EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
   }

   public static class CustomEntity extends MonsterEntity {
      /**
       * Client-side factory used through setCustomClientFactory; it ignores the packet and builds
       * the static type.
       */
      public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
         this(SICBanditEntity.entity, world);
      }

      public CustomEntity(EntityType<SICBanditEntity.CustomEntity> type, World world) {
         super(type, world);
         // An experience value of 5, which MobsTest checks as the bandit's experience.
         this.field_70728_aV = 5;
         this.func_94061_f(false);
      }

      public IPacket<?> func_213297_N() {
         // Forge's spawning packet lets the client build this modded entity through the custom
         // client factory instead of a vanilla spawn packet.
         return NetworkHooks.getEntitySpawningPacket(this);
      }

      /**
       * A lower number means higher priority when goals compete. The HurtByTargetGoal sits in the
       * target selector and calls for help from mobs of this same class, so hitting one bandit
       * turns its neighbours on the attacker.
       */
      protected void func_184651_r() {
         super.func_184651_r();
         // Runs at speed 1.2, and true keeps it chasing a target it can no longer see.
         this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2D, true));
         this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D));
         this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
         this.field_70714_bg.func_75776_a(4, new ReturnToVillageGoal(this, 0.6D, false));
         // The true flag makes this door goal close doors behind the mob; the one at priority 6
         // leaves them open.
         this.field_70714_bg.func_75776_a(5, new OpenDoorGoal(this, true));
         this.field_70714_bg.func_75776_a(6, new OpenDoorGoal(this, false));
         this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
         this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
      }
   }

   private static class EntityAttributesRegisterHandler {
      private EntityAttributesRegisterHandler() {
      }

      @SubscribeEvent
      public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
         // Starts from the base mob attributes and sets four of them: movement speed 0.25, max
         // health 20, armour 0 and attack damage 3. MobsTest reads back 20, 0, 0.25 and 3.
         AttributeModifierMap.MutableAttribute attributes = MobEntity.func_233666_p_();
         attributes = attributes.func_233815_a_(Attributes.field_233821_d_, 0.25D);
         attributes = attributes.func_233815_a_(Attributes.field_233818_a_, 20.0D);
         attributes = attributes.func_233815_a_(Attributes.field_233826_i_, 0.0D);
         attributes = attributes.func_233815_a_(Attributes.field_233823_f_, 3.0D);
         // Forge needs this map for the type before any instance is created, because the mob's
         // health and attribute values come from it.
         event.put(SICBanditEntity.entity, attributes.func_233813_a_());
      }
   }
}
