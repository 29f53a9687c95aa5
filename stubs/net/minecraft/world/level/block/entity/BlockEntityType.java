// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.Function;

import net.minecraft.world.level.block.Block;

public record BlockEntityType<T extends BlockEntity>(Function<BlockEntityType<T>, T> factory, Set<Block> validBlocks) {
}
