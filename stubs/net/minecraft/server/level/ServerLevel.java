// Stand-in of Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** Stand-in record: one entry a particle sent. */
    public final List<ParticleOptions> sentParticles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xOffset, double yOffset, double zOffset, double speed) {
        for (int i = 0; i < count; i++) {
            sentParticles.add(type);
        }
        // Returns the count here; vanilla returns how many players were sent the packet.
        return count;
    }
}
