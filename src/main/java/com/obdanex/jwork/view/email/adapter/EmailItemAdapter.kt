/*
 * Adds the EmailViewModel to every row binding of a MultiTypeAdapter, setting it before the base
 * class binds the row so the model is in place when the row is bound. Row types still come from
 * the given multiViewTyper.
 */
package com.obdanex.jwork.view.email.adapter

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding

import com.obdanex.jwork.lib.adapter.recyclerview.BindingViewHolder
import com.obdanex.jwork.lib.adapter.recyclerview.MultiTypeAdapter
import com.obdanex.jwork.view.email.viewmodel.EmailViewModel

class EmailItemAdapter<T>(context: Context, list: ObservableArrayList<T>, override val multiViewTyper: MultiTypeAdapter.MultiViewTyper<T>, val vm: EmailViewModel) : MultiTypeAdapter<T>(context, list, multiViewTyper) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // binding variable id 4 = vm
        holder.binding.setVariable(4, vm)
        super.onBindViewHolder(holder, position)
    }
}
