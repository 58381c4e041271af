// Stand-in of NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
    private final List<KeyMapping> mappings = new ArrayList<>();

    public void register(KeyMapping mapping) {
        KeyMapping.bind(mapping);
        mappings.add(mapping);
    }

    public List<KeyMapping> getMappings() { return mappings; }
}
