package com.esri.arcgisruntime.internal.util;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.StringWriter;
import java.lang.reflect.Field;

/**
 * Provides methods for serializing objects to Json strings and deserializing
 * Json strings to objects.
 * 
 */
public class JsonUtils {
	/**
	 * One shared Gson instance, which is thread-safe. Fields are renamed by MPrefixNamingStrategy,
	 * for example mMaxScale becomes "maxScale".
	 */
	private static Gson sGson = new GsonBuilder().setFieldNamingStrategy(new MPrefixNamingStrategy()).create();

	public static <T> T fromJson(String json, Class<T> classOfT) {
		return sGson.fromJson(json, classOfT);
	}

	public static String toJson(Object src) {
		return sGson.toJson(src);
	}

	public static JsonWriter createJsonWriter(StringWriter writer) {
		return new JsonWriter(writer);
	}

	public static class MPrefixNamingStrategy implements FieldNamingStrategy {
		@Override
		public String translateName(Field f) {
			// The name is split before each uppercase letter, and the prefix is stripped only when
			// the first piece is exactly "m". For example "mURL" becomes "uRL" and "mA" becomes
			// "a", while "m", "max" and "mname" stay unchanged.
			String name = f.getName();
			// use regex to identify member variables. names begin with `m` and
			// the 2nd letter is uppercase
			if ("m".equals(name.split("(?=\\p{Upper})")[0]) && name.length() > 1) {
				// lowercase the 2nd letter and skip the `m` prefix
				return Character.toLowerCase(name.charAt(1)) + name.substring(2, name.length());
			} else {
				return name;
			}
		}
	}
}
