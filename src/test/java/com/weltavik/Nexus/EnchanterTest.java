/*
 * Drives the advanced enchanter in the live overworld. The tests cover charging from an experience
 * storage or from a nearby player, crafting the PortalMaker from flint and iron, the container's
 * rules, the screen's progress bar, saving and drops, and a recipe added from outside. Each test
 * builds its own setup 200 blocks apart. The static storage field is reassigned by every build, so
 * it refers to the most recent one.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weltavik.Nexus.API.AdvEnchRecipie;
import com.weltavik.Nexus.GUI.ContainerAdvEnchanter;
import com.weltavik.Nexus.GUI.GUIAdvEnchanter;
import com.weltavik.Nexus.TileEntity.TEAdvEnchanter;
import com.weltavik.Nexus.TileEntity.TEExpStorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityEnchantmentTable;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.junit.BeforeClass;
import org.junit.Test;

public class EnchanterTest {
    static final Item FLINT = Items.field_151145_ak, IRON = Items.field_151042_j;
    /**
     * The PortalMaker, which is the result of the flint and iron recipe.
     */
    static Item maker;
    static WorldServer world;
    static TEExpStorage storage;

    @BeforeClass
    public static void start() throws Exception {
        world = Host.world(0);
        maker = NxItems.EnchantedFlintAndSteel;
    }

    /** The enchanter at x 100 + 200 i on iron bars, a table on each side one level down, a storage 2 blocks off. */
    static TEAdvEnchanter build(int i, int xp) {
        // i = 0 gives x 100 and i = 4 gives x 900, which is the column the drop test filters on.
        BlockPos pos = new BlockPos(100 + 200 * i, 64, 100);
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150411_aY.func_176223_P());
        // EnumFacing values 2-5 are the four horizontal faces, so a table sits beside the iron
        // bars on each side.
        for (int f = 2; f < 6; f++) world.func_175656_a(pos.func_177977_b().func_177972_a(EnumFacing.values()[f]), Blocks.field_150381_bn.func_176223_P());
        world.func_175656_a(pos.func_177982_a(2, 0, 0), NxBlocks.ExpStorage.func_176223_P());
        storage = (TEExpStorage) world.func_175625_s(pos.func_177982_a(2, 0, 0));
        // The capacity is set before the stored amount.
        storage.setMaxStorage(4000);
        storage.setStorage(xp);
        world.func_175656_a(pos, NxBlocks.AdvEnchanter.func_176223_P());
        return (TEAdvEnchanter) world.func_175625_s(pos);
    }

    static void tick(int n) {
        for (int i = 0; i < n; i++) world.func_72835_b();
    }

    /**
     * Writes straight into the enchanter, bypassing the container.
     */
    static void put(TEAdvEnchanter te, int slot, Item item, int count) { te.func_70299_a(slot, new ItemStack(item, count)); }

    @Test
    public void craftsThePortalMakerFromStorage() {
        // The recipe needs 3000 XP, taken one per tick. After 2999 ticks 501 is left and the
        // output is still empty. The next tick crafts the item, empties the single-item inputs and
        // leaves 500.
        TEAdvEnchanter te = build(0, 3500);
        put(te, 0, FLINT, 1);
        put(te, 4, IRON, 1);
        tick(2999);
        assertEquals(501, storage.getStorage());
        assertNull(te.func_70301_a(9));
        tick(1);
        assertSame(maker, te.func_70301_a(9).func_77973_b());
        assertNull(te.func_70301_a(0));
        assertNull(te.func_70301_a(4));
        assertEquals(500, storage.getStorage());
    }

    @Test
    public void aPlayerWhoseBedIsNearPaysLevelByLevelAndTheBooksTurn() {
        TEAdvEnchanter te = build(1, 0);
        put(te, 5, FLINT, 1);
        put(te, 7, IRON, 1);
        EntityPlayerMP p = Host.player(world, 300.5, 64, 103.5);
        // The player is at level 41 and stands 3.5 blocks from the enchanter, but with no bed
        // nearby nothing is charged.
        p.field_71068_ca = 41;
        tick(5);
        assertEquals(0, te.func_174887_a_(0));

        p.field_71081_bT = new BlockPos(300, 64, 103);
        // Once the bed spawn is near, each tick takes 1 XP from the player.
        tick(10);
        assertEquals(10, te.func_174887_a_(0));
        for (int i = 2; i < 6; i++) {
            EnumFacing f = EnumFacing.values()[i];
            TileEntityEnchantmentTable table = (TileEntityEnchantmentTable) world.func_175625_s(new BlockPos(300, 63, 100).func_177972_a(f));
            // Each table's book is turned back toward the enchanter: cos and sin of its rotation
            // equal minus the face's X and Z offsets. Its spread is 1.
            assertEquals(-f.func_82601_c(), Math.cos(table.field_145924_q), 1e-5);
            assertEquals(-f.func_82599_e(), Math.sin(table.field_145924_q), 1e-5);
            assertEquals(1F, table.field_145930_m, 0F);
        }
        tick(2990);
        assertSame(maker, te.func_70301_a(9).func_77973_b());
        // Paying 3000 level by level takes the player from 41 to 8.
        assertEquals(8, p.field_71068_ca);
    }

    @Test
    public void tablesGridAndOutputRules() {
        TEAdvEnchanter te = build(2, 4000);
        EntityPlayerMP p = Host.player(world, 500.5, 64, 102.5);
        Container c = new ContainerAdvEnchanter(p.field_71071_by, te);
        // Two flint beside two iron in slots 0 and 1 is not a recipe, so the 50 written into field
        // 0 is reset and nothing is needed.
        put(te, 0, FLINT, 2);
        put(te, 1, IRON, 2);
        te.func_174885_b(0, 50);
        tick(5);
        assertEquals(0, te.func_174887_a_(0) + te.func_174887_a_(1));

        c.func_75139_a(1).func_75215_d(null);
        c.func_75139_a(4).func_75215_d(new ItemStack(IRON, 2));
        // Iron moved to slot 4 completes the recipe, but with the table at x 501 gone nothing is
        // drawn from storage.
        world.func_175698_g(new BlockPos(501, 63, 100));
        tick(5);
        assertEquals(4000, storage.getStorage());
        world.func_175656_a(new BlockPos(501, 63, 100), Blocks.field_150381_bn.func_176223_P());
        tick(10);
        assertEquals(10, te.func_174887_a_(0));

        c.func_75139_a(0).func_75215_d(null);
        // Emptying a grid slot through the container resets both fields at once, with no tick; the
        // 10 XP already charged are lost.
        assertEquals(0, te.func_174887_a_(0) + te.func_174887_a_(1));
        // Flint in slot 2 over iron in slot 4 also matches, and stacks of 2 are accepted. Storage
        // goes from 3990 to 990 over 3000 ticks.
        c.func_75139_a(2).func_75215_d(new ItemStack(FLINT, 2));
        tick(3000);
        assertSame(maker, te.func_70301_a(9).func_77973_b());
        te.func_174885_b(0, 50);
        tick(5);
        // The leftover flint and iron still match, but with the output occupied charging stops and
        // field 0 is reset to 0.
        assertEquals(0, te.func_174887_a_(0));
        assertEquals(990, storage.getStorage());

        assertFalse(c.func_75139_a(9).func_75214_a(new ItemStack(FLINT)));
        // A shift-click merges in reverse, so the PortalMaker lands in hotbar slot 8, which is
        // container index 45. With the output empty again, charging resumes at 1 per tick.
        c.func_82846_b(p, 9);
        assertNull(te.func_70301_a(9));
        assertSame(maker, p.field_71071_by.func_70301_a(8).func_77973_b());
        tick(1);
        assertEquals(1, te.func_174887_a_(0));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void screenShowsTheProgress() {
        TEAdvEnchanter te = build(3, 4000);
        BlockPos pos = te.func_174877_v();
        EntityPlayerMP p = Host.player(world, 700.5, 64, 102.5);
        // A click on the server opens the 46-slot container, and the client shows the enchanter's
        // screen.
        assertTrue(NxBlocks.AdvEnchanter.func_180639_a(world, pos, world.func_180495_p(pos), p, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0.5F, 1F, 0.5F));
        assertTrue(p.field_71070_bA instanceof ContainerAdvEnchanter);
        assertEquals(46, p.field_71070_bA.field_75151_b.size());
        Minecraft mc = Minecraft.func_71410_x();
        assertTrue(mc.field_71462_r instanceof GUIAdvEnchanter);

        // The client's copy of the enchanter, on a screen noting the widths it draws.
        TEAdvEnchanter client = new TEAdvEnchanter();
        final List<Integer> widths = new ArrayList<Integer>();
        // A fresh client-side enchanter behind a screen that records the width of each textured
        // rectangle instead of drawing it.
        mc.func_147108_a(new GUIAdvEnchanter(p.field_71071_by, client) {
            @Override
            public void func_73729_b(int x, int y, int u, int v, int width, int height) { widths.add(width); }
        });
        put(te, 0, FLINT, 1);
        put(te, 4, IRON, 1);
        tick(1500);
        // 3000 XP needed reaches the client's copy through the container sync. Halfway through,
        // the second rectangle, the progress bar, is 13 pixels wide.
        assertEquals(3000, client.func_174887_a_(1));
        mc.field_71462_r.func_73863_a(0, 0, 0F);
        assertEquals(13, (int) widths.get(1));

        ((TileEntitySpecialRenderer) ClientRegistry.renderers.get(TEAdvEnchanter.class)).func_180535_a(te, 0, 0, 0, 0F, -1);
    }

    @Test
    public void savedAndLoadedAndDroppedWhenBroken() {
        TEAdvEnchanter te = build(4, 4000);
        put(te, 2, FLINT, 3);
        put(te, 4, IRON, 2);
        tick(10);
        put(te, 9, maker, 1);

        // The tag saved from a loaded enchanter must equal the original, which checks that the
        // inventory, field 0 and the custom name all round-trip.
        NBTTagCompound nbt = te.func_189515_b(new NBTTagCompound());
        nbt.func_74778_a("CustomName", "Mine");
        TEAdvEnchanter loaded = new TEAdvEnchanter();
        loaded.func_145839_a(nbt);
        assertEquals(nbt, loaded.func_189515_b(new NBTTagCompound()));
        assertEquals(10, loaded.func_174887_a_(0));
        assertEquals("Mine", loaded.func_145748_c_().func_150260_c());

        // Breaking the block drops grid slot 2, slot 4 and then the output, in slot order, at x
        // 900.5, the centre of build 4's block.
        world.func_175698_g(te.func_174877_v());
        List<String> drops = new ArrayList<String>();
        for (Entity e : world.field_72996_f) {
            if (e.field_70165_t == 900.5) drops.add(((EntityItem) e).func_92059_d().toString());
        }
        assertEquals("[3xItem{flint}@0, 2xItem{iron_ingot}@0, 1xItem{PortalMaker}@0]", drops.toString());
    }

    @Test
    public void anotherModsRecipeCraftsTheSameWay() {
        TEAdvEnchanter te = build(5, 100);
        Item exp = Item.func_150898_a(NxBlocks.ExpStorage);
        // Three iron for 20 XP, from flint above an experience storage. The Block given as the key
        // is turned into its item stack.
        AdvEnchRecipie.addRecipe(new ItemStack(IRON, 3), 20, "f", "E", 'f', FLINT, 'E', NxBlocks.ExpStorage);
        put(te, 1, FLINT, 1);
        put(te, 2, exp, 1);
        tick(5);
        // Flint in slot 1 beside the storage in slot 2 is not the shape, so nothing is needed.
        assertEquals(0, te.func_174887_a_(1));

        te.func_70299_a(2, null);
        put(te, 4, exp, 1);
        tick(20);
        // With the storage moved under the flint into slot 4, 20 ticks draw 100 down to 80 and
        // craft three iron.
        assertEquals(80, storage.getStorage());
        // Taking 1 leaves 2, and taking those 2 empties the output slot.
        assertEquals("1xItem{iron_ingot}@0", te.func_70298_a(9, 1).toString());
        assertEquals(2, te.func_70301_a(9).field_77994_a);
        te.func_70298_a(9, 2);
        assertNull(te.func_70301_a(9));
    }
}
