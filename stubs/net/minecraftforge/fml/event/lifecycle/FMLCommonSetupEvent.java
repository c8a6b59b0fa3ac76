// Stand-in for the host (Minecraft 1.16.5 / Forge 36): the common setup step, posted on each mod bus after registration.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
