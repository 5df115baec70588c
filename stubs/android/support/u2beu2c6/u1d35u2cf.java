// Stand-in for the support-library application base whose name the code keeps hidden.
package android.support.u2beu2c6;

import android.app.Application;

public class u1d35u2cf extends Application {
}
