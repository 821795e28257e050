/*
 * Base Android lifecycle service that copies the lifecycle state, or the start intent's action and
 * extras, into a string map at create, start and destroy, and then calls through to
 * LifecycleService.
 */
package com.obdanex.jwork.service

import android.content.Intent

import androidx.lifecycle.LifecycleService

abstract class ServiceBase: LifecycleService() {

    override fun onCreate() {
        HashMap<String, String>().apply {
            put("state", "create")
        }
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        HashMap<String, String>().apply {
            // Requires a non-null intent that carries an action, because the !! operators throw
            // before super is reached.
            put("action", intent!!.action!!)
            intent.extras?.let { bundle ->
                for (key in bundle.keySet()) {
                    // Null extras are skipped; every other value is kept as its toString form.
                    bundle.get(key)?.toString()?.let { this[key] = it }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onDestroy() {
        HashMap<String, String>().apply {
            put("state", "destroy")
        }
        super.onDestroy()
    }

}
