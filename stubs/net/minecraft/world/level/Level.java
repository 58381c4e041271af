// Stand-in of Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;

public abstract class Level {
    /** Stand-in record: every sound played, oldest first. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Block> blocks = new HashMap<>();
    private final BlockPos spawnPos = new BlockPos(0, 64, 0);

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public boolean isClientSide() { return isClientSide; }

    public RegistryAccess registryAccess() { return RegistryAccess.INSTANCE; }

    /**
     * Fixed in this stub; Minecraft takes it from the dimension type.
     */
    public int getMinBuildHeight() { return -64; }

    public BlockPos getSharedSpawnPos() { return spawnPos; }

    /** Stand-in: sets a solid block (null for air). */
    public void placeBlock(BlockPos pos, Block block) { blocks.put(pos, block); }

    public Block getBlock(BlockPos pos) { return blocks.get(pos); }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() { return entities; }

    public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) {
        playedSounds.add(sound);
    }

    /** Hurts living entities within twice the radius, more the closer they are; breaks no blocks. */
    public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        double reach = radius * 2.0;
        for (Entity entity : List.copyOf(entities)) {
            if (!(entity instanceof LivingEntity living) || living.isInvulnerable()) {
                continue;
            }
            double dx = living.getX() - x;
            double dy = living.getY() - y;
            double dz = living.getZ() - z;
            // This stub assumes full exposure, where Minecraft scales impact by how much of the
            // entity the blast can reach.
            double impact = 1.0 - Math.sqrt(dx * dx + dy * dy + dz * dz) / reach;
            if (impact >= 0.0) {
                living.hurt(new DamageSource(DamageTypes.EXPLOSION, source), (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
            }
        }
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public enum ExplosionInteraction {
        NONE, TNT
    }
}
