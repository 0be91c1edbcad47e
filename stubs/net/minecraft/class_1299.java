package net.minecraft;

/** Stand-in for Minecraft 1.20.1's EntityType. */
public class class_1299<T> {
}
