// Stand-in for the Mono for Android runtime's registration entry point: the runtime is a host
// these machines lack. It does the binding check the runtime does and records each managed type
// against its Java peer class; it binds no native method, so a forwarded call still fails.
package mono.android;

public class Runtime
{
	static final java.util.Map<String, Class<?>> registered = new java.util.concurrent.ConcurrentHashMap<> ();

	public static void register (String managedType, Class<?> javaClass, String methods)
	{
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			String[] parts = entry.split (":");
			if (parts.length != 3 || !declaresNative (javaClass, parts [0], parts [1]))
				throw new IllegalArgumentException ("No native method for " + entry + " in " + javaClass.getName ());
		}
		registered.put (managedType, javaClass);
	}

	private static boolean declaresNative (Class<?> javaClass, String name, String signature)
	{
		for (java.lang.reflect.Method method : javaClass.getDeclaredMethods ()) {
			if (!method.getName ().equals (name) || !java.lang.reflect.Modifier.isNative (method.getModifiers ()))
				continue;
			StringBuilder jni = new StringBuilder ("(");
			for (Class<?> parameter : method.getParameterTypes ())
				jni.append (descriptor (parameter));
			if (jni.append (')').append (descriptor (method.getReturnType ())).toString ().equals (signature))
				return true;
		}
		return false;
	}

	private static String descriptor (Class<?> type)
	{
		if (type.isArray ())
			return type.getName ().replace ('.', '/');
		if (!type.isPrimitive ())
			return "L" + type.getName ().replace ('.', '/') + ";";
		return String.valueOf ("ZBCSIJFDV".charAt (java.util.Arrays.asList (
				boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class, void.class).indexOf (type)));
	}
}
