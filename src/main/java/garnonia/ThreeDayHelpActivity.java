/*
 * Pairs an Android activity with a managed Mono peer that only overrides onCreate; the static
 * block registers that one native method, and the constructor activates the peer for exact
 * instances.
 */
package garnonia;

public class ThreeDayHelpActivity
	extends crc642bb262dae3d02d0a.ActivityBase
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("Roche.AccuChekConnect.Android.Presentation.StructuredTests.ThreeDayHelpActivity, Roche.AccuChekConnect.Android", ThreeDayHelpActivity.class, __md_methods);
	}


	public ThreeDayHelpActivity ()
	{
		super ();
		// TypeManager.Activate gets an empty constructor signature and an empty argument array,
		// matching this no-argument constructor.
		if (getClass () == ThreeDayHelpActivity.class)
			mono.android.TypeManager.Activate ("Roche.AccuChekConnect.Android.Presentation.StructuredTests.ThreeDayHelpActivity, Roche.AccuChekConnect.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle p0);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Because of lazy creation, an activity that never receives a reference allocates no list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
