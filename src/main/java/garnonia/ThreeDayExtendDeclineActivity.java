/*
 * Links an Android activity to a managed Mono peer, registering native versions of onCreate,
 * onResume and a schedule click handler when the class loads. Each Java method forwards its
 * arguments to its native counterpart and returns nothing, so all behaviour lies on the managed
 * side.
 */
package garnonia;

public class ThreeDayExtendDeclineActivity
	extends crc642bb262dae3d02d0a.ActivityBase
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_OnScheduleNewThreeDay:(Landroid/view/View;)V:__export__\n" +
			"";
		mono.android.Runtime.register ("Roche.AccuChekConnect.Android.Presentation.StructuredTests.ThreeDayExtendDeclineActivity, Roche.AccuChekConnect.Android", ThreeDayExtendDeclineActivity.class, __md_methods);
	}


	public ThreeDayExtendDeclineActivity ()
	{
		super ();
		if (getClass () == ThreeDayExtendDeclineActivity.class)
			mono.android.TypeManager.Activate ("Roche.AccuChekConnect.Android.Presentation.StructuredTests.ThreeDayExtendDeclineActivity, Roche.AccuChekConnect.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate (android.os.Bundle bundle)
	{
		n_onCreate (bundle);
	}

	private native void n_onCreate (android.os.Bundle p0);


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	/**
	 * It is public and takes a single View, which is the shape a layout onClick attribute needs.
	 */
	public void onScheduleNewThreeDay (android.view.View view)
	{
		n_OnScheduleNewThreeDay (view);
	}

	private native void n_OnScheduleNewThreeDay (android.view.View p0);

	/**
	 * Created on the first add. A clear empties it but keeps the list, and duplicates are kept.
	 */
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
