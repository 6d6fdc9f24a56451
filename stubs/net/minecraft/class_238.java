// Stand-in for the game's box: its min and max corners.
package net.minecraft;

/**
 * Corners stay unsorted, unlike the game's box.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
}
