package com.lorriza.client;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_746;

/**
 * Which players currently have the aura farm effect toggled on.
 */
@Environment(EnvType.CLIENT)
public final class AuraState {
	/**
	 * Keyed by UUID. Only toggleLocal adds entries, so the set holds at most the local player's
	 * id.
	 */
	private static final Set<UUID> ACTIVE = ConcurrentHashMap.newKeySet();

	private AuraState() {}

	public static boolean isActive(UUID uuid) {
		return ACTIVE.contains(uuid);
	}

	public static boolean isLocalActive() {
		UUID local = localId();
		return local != null && ACTIVE.contains(local);
	}

	/**
	 * Toggles the local player's aura.
	 * @return the new state (true = on)
	 */
	public static boolean toggleLocal() {
		UUID local = localId();
		// With no local player, nothing changes and the aura is reported as off.
		if (local == null) return false;
		if (ACTIVE.contains(local)) {
			ACTIVE.remove(local);
			return false;
		}
		ACTIVE.add(local);
		return true;
	}

	private static UUID localId() {
		class_746 player = class_310.method_1551().field_1724;
		return player == null ? null : player.method_5667();
	}

}
