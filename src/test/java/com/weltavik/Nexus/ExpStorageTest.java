/*
 * Exercises the experience storage block by calling its activation directly. place sets the block
 * and returns the TEExpStorage the world made for it. player puts a player of a given level on the
 * ground, 1.5 blocks toward negative z. click activates the east face with the main hand. orbs
 * sums and removes the XP orbs and checks each one's cell. All tests share one overworld set up
 * once in start, and each works at its own x so blocks and orbs from one test stay out of
 * another's cells.
 */
package com.weltavik.Nexus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.weltavik.Nexus.Blocks.BlockExpStorage;
import com.weltavik.Nexus.TileEntity.TEExpStorage;

import java.util.ArrayList;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.junit.BeforeClass;
import org.junit.Test;

public class ExpStorageTest {
    /**
     * Shared by every test in the class and set only in start, so the helpers work only after it
     * has run.
     */
    static WorldServer world;

    @BeforeClass
    public static void start() throws Exception { world = Host.world(0); }

    static TEExpStorage place(BlockPos pos) {
        world.func_175656_a(pos, NxBlocks.ExpStorage.func_176223_P());
        return (TEExpStorage) world.func_175625_s(pos);
    }

    static EntityPlayerMP player(BlockPos pos, int level) {
        // Centred on the block's x, at its base height and 1.5 blocks toward negative z;
        // field_70122_E starts true and one test clears it for the off-ground case.
        EntityPlayerMP p = Host.player(world, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() - 1.5);
        p.field_70122_E = true;
        p.field_71068_ca = level;
        return p;
    }

    static boolean click(BlockPos pos, EntityPlayerMP p, ItemStack held) {
        // The hit point (1, 0.5, 0.5) is the middle of the east face, and the boolean returned is
        // what the tests assert as acceptance or refusal.
        return NxBlocks.ExpStorage.func_180639_a(world, pos, world.func_180495_p(pos), p, EnumHand.MAIN_HAND, held, EnumFacing.EAST, 1F, 0.5F, 0.5F);
    }

    /** The sum of the orbs in the world, which must all stand in the cell at; they are taken away. */
    static int orbs(BlockPos at) {
        int sum = 0;
        // Walks a copy of the loaded entity list, since the loop removes orbs from the world as it
        // goes.
        for (Entity e : new ArrayList<Entity>(world.field_72996_f)) {
            if (e instanceof EntityXPOrb) {
                // The BlockPos constructor floors the orb's coordinates, so an orb anywhere inside
                // the expected cell matches.
                assertEquals(at, new BlockPos(e.field_70165_t, e.field_70163_u, e.field_70161_v));
                sum += ((EntityXPOrb) e).field_70530_e;
                // Removing each counted orb keeps a later call in the same test from counting it
                // again.
                world.func_72973_f(e);
            }
        }
        return sum;
    }

    @Test
    public void depositThenWithdrawAsOrbs() {
        BlockPos pos = new BlockPos(100, 64, 100);
        TEExpStorage te = place(pos);
        EntityPlayerMP p = player(pos, 1);

        // A level-1 player holds 7 points, and one empty-handed click moves them all into the
        // storage, leaving level 0 and no XP.
        assertTrue(click(pos, p, null));
        assertEquals(7, te.getStorage());
        assertEquals(0, p.field_71068_ca);
        assertEquals(0, BlockExpStorage.getPlayerXP(p));

        // After func_70095_a(true) the same empty-handed click withdraws instead, and all 7 points
        // come back as orbs in the cell below the block.
        p.func_70095_a(true);
        assertTrue(click(pos, p, null));
        assertEquals(0, te.getStorage());
        assertEquals(7, orbs(pos.func_177977_b()));
    }

    @Test
    public void fullEmptyInAirAndItemInHand() {
        BlockPos pos = new BlockPos(110, 64, 100), beacon = pos.func_177981_b(2);
        // Unlike the first test, this storage has a block under it, and its withdrawn orbs are
        // expected in the cell east of it, the clicked side.
        world.func_175656_a(pos.func_177977_b(), Blocks.field_150344_f.func_176223_P());
        TEExpStorage te = place(pos);
        EntityPlayerMP p = player(pos, 30);
        // 35 points short of the 1000 capacity.
        te.setStorage(965);

        // The first click moves 25 points (965 to 990) and the second only the 10 that still fit,
        // so the level-30 player ends with 1360; isBeaconBase turns true only once the storage is
        // full.
        assertTrue(click(pos, p, null));
        assertEquals(990, te.getStorage());
        assertFalse(NxBlocks.ExpStorage.isBeaconBase(world, pos, beacon));
        assertTrue(click(pos, p, null));
        assertEquals(1000, te.getStorage());
        assertEquals(1360, BlockExpStorage.getPlayerXP(p));
        assertTrue(NxBlocks.ExpStorage.isBeaconBase(world, pos, beacon));
        // A full storage refuses the deposit and leaves the player's points unchanged.
        assertFalse(click(pos, p, null));
        assertEquals(1360, BlockExpStorage.getPlayerXP(p));

        p.func_70095_a(true);
        // A withdrawal is refused while an item is held, and the storage keeps its 1000.
        assertFalse(click(pos, p, new ItemStack(Items.field_151145_ak)));
        assertEquals(1000, te.getStorage());
        // Empty-handed, one withdrawal takes 100 of the 1000 and drops them as orbs in the cell
        // east of the block.
        assertTrue(click(pos, p, null));
        assertEquals(900, te.getStorage());
        assertEquals(100, orbs(pos.func_177972_a(EnumFacing.EAST)));

        // With field_70122_E false the click still returns true but reports the contents in chat.
        p.field_70122_E = false;
        assertTrue(click(pos, p, null));
        assertEquals("Stored 900/1000", p.chatMessages.get(0).func_150260_c());

        // A fresh level-0 player has nothing to deposit, so the click is refused and the storage
        // stays at 900.
        assertFalse(click(pos, player(pos, 0), null));
        assertEquals(900, te.getStorage());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void brokenStorageKeepsItsExperienceWhenPlacedAndSaved() {
        BlockPos pos = new BlockPos(120, 64, 100);
        TEExpStorage te = place(pos);
        // A capacity other than the default, so the drop and reload checks can tell it from 1000.
        te.setMaxStorage(2000);
        te.setStorage(1500);

        // The next line relies on the dropped item being the most recently added entity.
        world.func_175698_g(pos);
        ItemStack drop = ((EntityItem) world.field_72996_f.get(world.field_72996_f.size() - 1)).func_92059_d();
        assertSame(Item.func_150898_a(NxBlocks.ExpStorage), drop.func_77973_b());
        // The stack's NBT carries the stored amount under StoredExp and the capacity under MaxExp.
        assertEquals(1500, drop.func_77978_p().func_74762_e("StoredExp"));
        assertEquals(2000, drop.func_77978_p().func_74762_e("MaxExp"));

        world.func_175656_a(pos.func_177977_b(), Blocks.field_150344_f.func_176223_P());
        // Using the dropped stack on the top face of the block under pos places the storage back
        // at pos, and its tile entity takes both values from the stack.
        assertSame(EnumActionResult.SUCCESS, drop.func_77973_b().func_180614_a(drop, player(pos, 0), world,
                pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
        TEExpStorage placed = (TEExpStorage) world.func_175625_s(pos);
        assertEquals(1500, placed.getStorage());
        assertEquals(2000, placed.getMaxStorage());

        TEExpStorage loaded = new TEExpStorage();
        // A round trip through the tile entity's NBT write and read keeps both values.
        loaded.func_145839_a(placed.func_189515_b(new NBTTagCompound()));
        assertEquals(1500, loaded.getStorage());
        assertEquals(2000, loaded.getMaxStorage());
        // A compound with neither key falls back to a capacity of 1000.
        loaded.func_145839_a(new NBTTagCompound());
        assertEquals(1000, loaded.getMaxStorage());

        ((TileEntitySpecialRenderer) ClientRegistry.renderers.get(TEExpStorage.class)).func_180535_a(placed, 0, 0, 0, 0F, -1);
    }
}
