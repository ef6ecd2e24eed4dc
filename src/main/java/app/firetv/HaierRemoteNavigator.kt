package app.firetv

/**
 * Sends the Haier remote's keys. navigate gets the key's view id (R.id.power, R.id.btn_five...);
 * showFragment1..7 tell which of the seven Haier remote pages is in use.
 */
interface HaierRemoteNavigator {
    fun navigate(id: Int)
    fun showFragment1()
    fun showFragment2()
    fun showFragment3()
    fun showFragment4()
    fun showFragment5()
    fun showFragment6()
    fun showFragment7()
}
