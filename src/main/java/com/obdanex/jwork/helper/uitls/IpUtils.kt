package com.obdanex.jwork.helper.uitls

import android.content.Context
import android.net.wifi.WifiManager
import java.net.Inet4Address
import java.net.NetworkInterface

object IpUtils {
    /**
     * The first IPv4 address of an interface that is up and not loopback, or null.
     */
    fun getIPAddress(context: Context): String? = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress
    } catch (e: Exception) {
        null
    }

    /**
     * The SSID of the connected Wi-Fi without its quotes, or null when it cannot be read.
     */
    fun getWIFISSID(context: Context): String? = try {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.connectionInfo?.ssid?.removeSurrounding("\"")?.takeIf { it != "<unknown ssid>" }
    } catch (e: Exception) {
        null
    }
}
