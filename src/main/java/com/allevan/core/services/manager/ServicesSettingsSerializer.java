/*
 * Custom kotlinx.serialization serializer for ServicesConfiguration.Settings. On input it accepts
 * either a nullable "start" element or a boolean "startAtLaunch" element, in any order; on output
 * it always writes "start". deserialize loops over element indices until the decoder returns -1,
 * builds Settings from whichever value it read, and throws when neither element yields a start.
 */
package com.allevan.core.services.manager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import servicemanager.DescriptorBuilder;

public final class ServicesSettingsSerializer implements KSerializer {
	private static final Companion Companion = new Companion();
	/**
	 * deserialize treats index 0 as start and index 1 as the boolean flag, so the elements
	 * DescriptorBuilder adds must keep that order.
	 */
	public final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("ServicesConfiguration.Settings", new SerialDescriptor[0], new DescriptorBuilder(0));

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");
		SerialDescriptor serialDescriptor = this.descriptor;
		CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
		ServicesConfiguration.Start start = null;
		while (true) {
			int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
			if (decodeElementIndex == -1) {
				break;
			}
			// Decoding a non-null start always replaces any value taken from the flag, and the flag is read
			// but ignored once start is set, so start wins either way. For example,
			// startAtLaunch=true followed by start=BY_USER gives BY_USER, and the reverse order also
			// gives BY_USER. An explicit null start still lets a later flag apply.
			if (decodeElementIndex != 0) {
				if (decodeElementIndex != 1) {
					continue;
				}
				// Index 1 is the boolean 'startAtLaunch' flag; it only applies when no start value was read.
				final boolean startAtLaunch = beginStructure.decodeBooleanElement(serialDescriptor, decodeElementIndex);
				if (start != null) {
					continue;
				}
				// true maps to AT_LAUNCH and false maps to BY_USER.
				if (startAtLaunch) {
					start = ServicesConfiguration.Start.AT_LAUNCH;
					continue;
				}
				start = ServicesConfiguration.Start.BY_USER;
				continue;
			}
			ServicesConfiguration.Start decodedStart = beginStructure.decodeNullableSerializableElement(serialDescriptor, decodeElementIndex, ServicesConfiguration.Start.Companion.serializer(), null);
			if (decodedStart != null) {
				start = decodedStart;
			}
		}
		// A missing value, or a null start with no flag, throws a SerializationException before
		// endStructure is reached.
		if (start == null) {
			throw new SerializationException("Either 'startAtLaunch' or 'start' must be present in ServicesConfiguration.Settings");
		}
		beginStructure.endStructure(serialDescriptor);
		return new ServicesConfiguration.Settings(start);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return this.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object obj) {
		ServicesConfiguration.Settings settings = (ServicesConfiguration.Settings) obj;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(settings, "value");
		SerialDescriptor serialDescriptor = this.descriptor;
		CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
		// Only element 0 is written, so a Settings read from the flag comes back out as start; for
		// example, startAtLaunch=true is written as start=AT_LAUNCH.
		beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, ServicesConfiguration.Start.Companion.serializer(), settings.start);
		beginStructure.endStructure(serialDescriptor);
	}

	public static final class Companion {}
}
