// Stand-in for the Mono for Android runtime's IGCUserPeer: the runtime is a host these machines
// lack. A Java peer implements it so that the runtime can keep objects reachable for it.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
