package com.vn.talvivan.feature.main.home

import com.vn.talvivan.AppTest
import org.junit.Test

class HomeDebugTmp : AppTest() {
    @Test
    fun fetch() {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.out.println("UNCAUGHT in " + t.name); e.printStackTrace(System.out) }
        println("PROVIDERS " + java.security.Security.getProviders().joinToString { it.name })
        val c = java.net.URL("https://images.example/public/article-abcde.jpg").openConnection() as javax.net.ssl.HttpsURLConnection
        println("STATUS " + c.responseCode + " " + c.inputStream.readBytes().size)
    }
}
