/*
 * Prepares a string for display by removing tabs, carriage returns and line feeds, then applies
 * transform2FirstUp unless the selected web language is ar or iw.
 */
package com.prirevik.fd.utils

import com.prirevik.fd.extensions.transform2FirstUp
import com.prirevik.fd.manager.LanguageManager
import java.util.regex.Pattern

object KStringUtils{
    /**
     *  首字母大写，A - Z
     */
    fun upFirstTextStr(value:String?):String{
        // replaceSpecialStr turns null into "", so this elvis return only covers its declared
        // nullable type.
        val replaceSpecialStr = replaceSpecialStr(value) ?:return ""
        var firstString = ""
        /**
         * 阿拉伯语 等不支持大写/小写
         */
        when(LanguageManager.get().getSelectedLanguageValueForWeb()){
            "ar" ,"iw" ->{
                // ar and iw text has no letter case, so it is kept as is.
                firstString = replaceSpecialStr
            }else -> {
                firstString = replaceSpecialStr.transform2FirstUp()
            }
        }

        return firstString.replace("\n","");
    }

    private fun replaceSpecialStr(str:String?):String? {
        str?: return ""
        val p = Pattern.compile("\t|\r|\n");
        val m = p.matcher(str);
        return m.replaceAll("");

    }
}
