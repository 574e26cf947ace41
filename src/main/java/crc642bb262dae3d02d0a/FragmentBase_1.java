/*
 * Fragment subclass whose only addition is a constructor calling super.
 */
package crc642bb262dae3d02d0a;

public class FragmentBase_1
	extends android.app.Fragment
{

	public FragmentBase_1 ()
	{
		super ();
	}
}
