// Stand-in for the Mono for Android runtime's TypeManager: the runtime is a host these machines
// lack. Activate checks the type name and instance as the runtime would and records which managed
// type the instance is the peer of; no managed object is created.
package mono.android;

public class TypeManager
{
	private static final java.util.Map<Object, String> activated = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		Class<?> javaClass = Runtime.registered.get (typeName);
		if (javaClass == null)
			throw new IllegalArgumentException ("Type not registered: " + typeName);
		if (!javaClass.isInstance (instance))
			throw new IllegalArgumentException (instance.getClass ().getName () + " is not a peer of " + typeName);
		activated.put (instance, typeName);
	}

	public static String getActivatedType (Object instance)
	{
		return activated.get (instance);
	}
}
