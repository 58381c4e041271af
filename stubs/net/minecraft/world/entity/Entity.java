// Stand-in of Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static final int PICK_STEPS = 64;

    private final Level level;
    private final RandomSource random = RandomSource.create();
    private double x;
    private double y;
    private double z;
    private int remainingFireTicks;
    private boolean invulnerable;
    private boolean removed;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return level; }

    public RandomSource getRandom() { return random; }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }

    /**
     * Fixed at zero in this stub, so the eye position is the feet position; Minecraft takes eye
     * height from the entity's dimensions.
     */
    public float getEyeHeight() { return 0.0f; }

    public Vec3 getEyePosition() { return new Vec3(x, y + getEyeHeight(), z); }

    /** Stand-in entities do not turn: they look south (+z). */
    public Vec3 getLookAngle() { return new Vec3(0.0, 0.0, 1.0); }

    /** Casts a ray from the eyes: stops before the first block, or hitDistance ahead when none is hit. */
    public HitResult pick(double hitDistance, float partialTicks, boolean hitFluids) {
        Vec3 step = getLookAngle().scale(1.0 / PICK_STEPS);
        Vec3 at = getEyePosition();
        for (int i = 0; i < (int) (hitDistance * PICK_STEPS); i++) {
            Vec3 next = at.add(step);
            if (level.getBlock(BlockPos.containing(next.x, next.y, next.z)) != null) {
                break;
            }
            at = next;
        }
        return new HitResult(at);
    }

    public boolean isOnFire() { return remainingFireTicks > 0; }

    public int getRemainingFireTicks() { return remainingFireTicks; }

    public void igniteForSeconds(float seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20));
    }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean hurt(DamageSource source, float amount) { return false; }

    public boolean isRemoved() { return removed; }

    public void discard() { removed = true; }

    /** Counts down the fire, and hurts below the world as the void does. */
    public void tick() {
        // Burning only counts down in this stub; in Minecraft a burning entity that is not
        // fire-immune also takes fire damage.
        if (remainingFireTicks > 0) {
            remainingFireTicks--;
        }
        if (y < level.getMinBuildHeight() - 64) {
            hurt(new DamageSource(DamageTypes.FELL_OUT_OF_WORLD, null), 4.0f);
        }
    }
}
