/*
 * Pairs a voice's display name with the code the speech service expects, builds that voice's
 * synthesis request URL, and compares, hashes and prints by both fields.
 */
package app.tts.voice;

import kotlin.jvm.internal.Intrinsics;

public final class Voice {
	public final String name;
	public final String code;

	public Voice(String name, String code) {
		// Both fields are checked here and a null throws, so the other methods never meet a null
		// field.
		Intrinsics.checkParameterIsNotNull(name, "name");
		Intrinsics.checkParameterIsNotNull(code, "code");
		this.name = name;
		this.code = code;
	}

	/**
	 * The service's address; the system property tts.service points the app's requests elsewhere.
	 */
	public static String serviceAddress() {
		return System.getProperty("tts.service", "https://www.ibm.com");
	}

	public final String buildUrl(String id) {
		Intrinsics.checkParameterIsNotNull(id, "id");
		// With code c and id 42, the result ends in /newSynthesize?voice=c&id=42, with both values
		// inserted as given.
		return serviceAddress() + "/demos/live/tts-demo/api/tts/newSynthesize" + "?voice=" + code + "&id=" + id;
	}

	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof Voice) {
				Voice voice = (Voice)other;
				if (Intrinsics.areEqual(name, voice.name) && Intrinsics.areEqual(code, voice.code)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String value = name;
		int result = ((value != null) ? value.hashCode() : 0) * 31;
		value = code;
		return result + ((value != null) ? value.hashCode() : 0);
	}

	@Override
	public String toString() {
		return "Voice(name=" + name + ", code=" + code + ")";
	}
}
