/**
 * Declares this package to Forge as the NexusAPI API, owned by portalnexus at API version 0.0.
 */
@API(owner = "portalnexus", provides = "NexusAPI", apiVersion = "0.0")
package com.weltavik.Nexus.API;

import net.minecraftforge.fml.common.API;
