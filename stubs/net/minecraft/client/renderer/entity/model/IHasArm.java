// Stand-in for the host (Minecraft 1.16.5 / Forge 36): marks a model with arms that can hold an item.
package net.minecraft.client.renderer.entity.model;

public interface IHasArm {
}
