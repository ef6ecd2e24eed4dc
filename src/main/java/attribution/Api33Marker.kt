/*
 * An empty class that is marked as requiring API 33 (Tiramisu).
 */
package attribution

import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class Api33Marker {



}
