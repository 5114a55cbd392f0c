// Stand-in for Fabric API's LivingEntityFeatureRendererRegistrationCallback.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface LivingEntityFeatureRendererRegistrationCallback {
	Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>();

	void registerRenderers(Object type, Object renderer, RegistrationHelper helper, Object context);

	interface RegistrationHelper {
		/**
		 * This helper accepts only player-state layers; Fabric's helper is generic over any living
		 * render state and model.
		 */
		void register(class_3887<class_10055, ?> feature);
	}
}
