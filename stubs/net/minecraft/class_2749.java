package net.minecraft;

/** Stand-in for Minecraft 1.20.1's HealthUpdateS2CPacket. */
public record class_2749(float health, int food, float saturation) {
}
