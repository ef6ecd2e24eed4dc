package attribution

import androidx.annotation.RequiresApi

/**
 * Empty type. RequiresApi(33) makes lint flag any use below API 33.
 */
@RequiresApi(33)
class Api33Marker {



}
