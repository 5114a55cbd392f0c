package com.lorriza.client.gui;

import com.lorriza.client.AuraConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

// Opened with K: an on/off button or a text field for each setting. Changes apply at once; closing saves.
@Environment(EnvType.CLIENT)
public class AuraConfigScreen extends class_437 {
	private final class_437 parent;

	public AuraConfigScreen(class_437 parent) {
		super(class_2561.method_43470("Aura Farm Settings"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		AuraConfig cfg = AuraConfig.get();
		// Three columns of 22 px rows between the title and Done.
		int width = (field_22789 - 40) / 3;
		int i = 0;
		for (Field f : AuraConfig.class.getFields()) {
			if (Modifier.isStatic(f.getModifiers())) continue;
			int x = 10 + i % 3 * (width + 10);
			int y = 24 + i++ / 3 * 22;
			String label = f.getName();
			if (f.getType() == boolean.class) {
				method_37063(class_4185.method_46430(class_2561.method_43470(label + ((boolean) access(f, cfg, null) ? ": ON" : ": OFF")), b -> {
					boolean on = (boolean) access(f, cfg, !(boolean) access(f, cfg, null));
					b.method_25355(class_2561.method_43470(label + (on ? ": ON" : ": OFF")));
				}).method_46434(x, y, width, 20).method_46431());
			} else {
				// Colours take six hex digits, numbers a decimal (then clamped); other text changes nothing.
				boolean color = f.getType() == int.class;
				class_342 field = new class_342(field_22793, x, y, width, 20, class_2561.method_43470(label));
				field.method_1852(color ? String.format("%06X", (int) access(f, cfg, null)) : "" + access(f, cfg, null));
				field.method_1863(text -> {
					if (color && text.matches("[0-9A-Fa-f]{6}")) access(f, cfg, Integer.parseInt(text, 16));
					if (!color && text.matches("\\d+(\\.\\d+)?")) access(f, cfg, Float.parseFloat(text));
				});
				method_37063(field);
			}
		}
		method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
			.method_46434(field_22789 / 2 - 50, field_22790 - 26, 100, 20).method_46431());
	}

	@Override
	public void method_25419() {
		AuraConfig.get().save();
		field_22787.method_1507(parent);
	}

	// Sets the field unless value is null, clamping the settings, and returns what it holds.
	private static Object access(Field f, AuraConfig cfg, Object value) {
		try {
			if (value != null) {
				f.set(cfg, value);
				cfg.clamp();
			}
			return f.get(cfg);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
