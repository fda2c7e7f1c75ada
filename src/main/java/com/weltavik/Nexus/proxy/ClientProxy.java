/*
 * Client proxy that binds the tile entity renderers for the experience storage and the advanced
 * enchanter. CommonProxy leaves registerRenderers empty, so a dedicated server never touches these
 * render classes.
 */
package com.weltavik.Nexus.proxy;

import com.weltavik.Nexus.TileEntity.TEAdvEnchanter;
import com.weltavik.Nexus.TileEntity.TEExpStorage;
import com.weltavik.Nexus.TileEntity.render.RenderAdvEnchanter;
import com.weltavik.Nexus.TileEntity.render.RenderExpStorage;

import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderers(){
        ClientRegistry.bindTileEntitySpecialRenderer(TEExpStorage.class, new RenderExpStorage());
        ClientRegistry.bindTileEntitySpecialRenderer(TEAdvEnchanter.class, new RenderAdvEnchanter());
    }
}
