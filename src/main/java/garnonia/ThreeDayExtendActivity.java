/*
 * Binds an Android activity to a managed Mono peer. Class loading registers three native methods
 * with the runtime, construction activates the peer, and onCreate and the two click handlers pass
 * their arguments straight to native code. refList keeps objects handed in by the runtime
 * reachable until cleared.
 */
package garnonia;

public class ThreeDayExtendActivity
	extends crc642bb262dae3d02d0a.ActivityBase
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry is a native name, a JNI signature and a handler name, separated by colons and
		// ended by a newline; the trailing empty string only closes the concatenation.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_OnExtendClicked:(Landroid/view/View;)V:__export__\n" +
			"n_OnDontExtendClicked:(Landroid/view/View;)V:__export__\n" +
			"";
		mono.android.Runtime.register ("Roche.AccuChekConnect.Android.Presentation.StructuredTests.ThreeDayExtendActivity, Roche.AccuChekConnect.Android", ThreeDayExtendActivity.class, __md_methods);
	}


	public ThreeDayExtendActivity ()
	{
		super ();
		// Only an exact instance of this class is activated here; a subclass instance skips this
		// step.
		if (getClass () == ThreeDayExtendActivity.class)
			mono.android.TypeManager.Activate ("Roche.AccuChekConnect.Android.Presentation.StructuredTests.ThreeDayExtendActivity, Roche.AccuChekConnect.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle p0);


	public void onExtendClicked (android.view.View view)
	{
		n_OnExtendClicked (view);
	}

	private native void n_OnExtendClicked (android.view.View p0);


	public void onDontExtendClicked (android.view.View view)
	{
		n_OnDontExtendClicked (view);
	}

	private native void n_OnDontExtendClicked (android.view.View p0);

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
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
