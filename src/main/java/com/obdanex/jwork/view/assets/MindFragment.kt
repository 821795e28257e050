/*
 * A fragment over the adapter_mind layout that carries one Mind in its arguments; newInstance
 * writes it and the mind property reads it back lazily under the same "data" key.
 */
package com.obdanex.jwork.view.assets

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.obdanex.jwork.R
import com.obdanex.jwork.databinding.AdapterMindBinding
import com.obdanex.jwork.lib.fragment.BaseFragment
import com.obdanex.jwork.model.data.Mind

class MindFragment : BaseFragment<AdapterMindBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.adapter_mind
    }

    val mind: Mind? by lazy {
        autoWired<Mind>("data", null)
    }

    override fun initView() {
        view!!.findViewById<RecyclerView>(R.id.lv_recycler_view)
    }

    companion object {
        /**
         * The Mind is stored as a Parcelable, so the key used here and in the mind property must
         * stay identical.
         */
        fun newInstance(mind: Mind): MindFragment {
            return MindFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", mind)
                }
            }
        }
    }
}
