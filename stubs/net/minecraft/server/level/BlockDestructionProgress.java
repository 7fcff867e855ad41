// Stands in for the game's BlockDestructionProgress.
package net.minecraft.server.level;

public class BlockDestructionProgress {
}
