/*
 * Activity subclass whose only addition is a constructor calling super.
 */
package crc642bb262dae3d02d0a;

public class ActivityBase
	extends android.app.Activity
{

	public ActivityBase ()
	{
		super ();
	}
}
