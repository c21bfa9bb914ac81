// Stands in for the Bukkit API: the block types that cage_2 places.
package org.bukkit;

public enum Material {
    AIR, BEDROCK, STONE, GLOWSTONE, DIRT, SAPLING, WOOL
}
