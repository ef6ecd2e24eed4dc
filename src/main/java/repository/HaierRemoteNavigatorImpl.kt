package repository

import android.content.Context
import app.firetv.HaierRemoteNavigator
import app.remote.IrBlaster
import app.remote.IrCodeRepository
import com.example.remote9d.utils.db.DBHelper
import com.universal.tv.remote.control.alltv.smart.remote.R

/**
 * Holds the Haier codes (the "Haier" table of the prepackaged IR-code database, read on the first
 * key) and sends a key's code through the phone's IR emitter. The seven Haier remote pages share
 * the one set of codes; a key without a code sends nothing.
 */
class HaierRemoteNavigatorImpl(private val context: Context) : HaierRemoteNavigator {

    /** The Haier remote page in use, 1 to 7. */
    var page = 1
        private set

    @Volatile
    private var codes: Map<String, String>? = null

    override fun navigate(id: Int) {
        val button = BUTTONS[id] ?: return
        val code = haierCodes()[button] ?: return
        val irManager = IrBlaster(context).consumerIr ?: return
        if (!irManager.hasIrEmitter()) return
        // "frequency,burst,burst,..." as IrCodeRepository builds it from the Pronto hex
        val values = IrCodeRepository.buildIrPattern(code).split(",").filter { it.isNotEmpty() }
        irManager.transmit(values[0].toInt(), values.drop(1).map { it.toInt() }.toIntArray())
    }

    override fun showFragment1() { page = 1 }
    override fun showFragment2() { page = 2 }
    override fun showFragment3() { page = 3 }
    override fun showFragment4() { page = 4 }
    override fun showFragment5() { page = 5 }
    override fun showFragment6() { page = 6 }
    override fun showFragment7() { page = 7 }

    private fun haierCodes(): Map<String, String> =
        codes ?: synchronized(this) { codes ?: readCodes().also { codes = it } }

    private fun readCodes(): Map<String, String> {
        val helper = DBHelper(context)
        return try {
            helper.createDataBase()
            helper.readableDatabase.query(TABLE, arrayOf("button", "code"), null, null, null, null, null)
                .use { cursor ->
                    val map = HashMap<String, String>()
                    while (cursor.moveToNext()) map[cursor.getString(0)] = cursor.getString(1)
                    map
                }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        } finally {
            helper.close()
        }
    }

    companion object {
        const val TABLE = "Haier"

        /** The Haier pages' key ids and the button names of the code table. */
        val BUTTONS: Map<Int, String> = mapOf(
            R.id.power to "power",
            R.id.menu to "menu",
            R.id.volup to "volup",
            R.id.voldown to "voldown",
            R.id.chanel_up to "chup",
            R.id.chanel_down to "chdown",
            R.id.chanel_list to "chlist",
            R.id.mute to "mute",
            R.id.index to "back",
            R.id.btn_av to "av",
            R.id.button_up to "up",
            R.id.button_down to "down",
            R.id.button_left to "left",
            R.id.button_right to "right",
            R.id.button_ok to "ok",
            R.id.btn_zero to "button0",
            R.id.btn_one to "button1",
            R.id.btn_two to "button2",
            R.id.btn_three to "button3",
            R.id.btn_four to "button4",
            R.id.btn_five to "button5",
            R.id.btn_six to "button6",
            R.id.btn_seven to "button7",
            R.id.btn_eight to "button8",
            R.id.btn_nine to "button9",
            R.id.r_buttton to "red",
            R.id.g_buttton to "green",
            R.id.y_buttton to "yellow",
            R.id.b_buttton to "blue",
        )
    }
}
