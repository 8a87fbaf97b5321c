/*
 * Builds part of the form in code: an injection-type spinner over the InjectionType values and one
 * checkbox per Protocol value, both in enum order. TweakListViewModel supplies a loaded tweak
 * through tweak, which fills the fields, and done turning true pops back. Save builds a
 * TweakEntity from the fields using the argument's id, so an id of 0 goes to save as a new tweak.
 */
package xyz.telletor.vpn.ui.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.csbl.vpn.orange.R
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import xyz.telletor.vpn.data.local.db.entity.TweakEntity
import xyz.telletor.vpn.data.local.db.entity.type.InjectionType
import xyz.telletor.vpn.data.local.db.entity.type.Protocol
import xyz.telletor.vpn.ui.viewmodel.TweakListViewModel

/**
 * The tweak generator: opens the tweak of the tweakId argument, or a blank one without it, and
 * saves or deletes it.
 */
class PayloadFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_payload, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(TweakListViewModel::class.java)
        // With no arguments or no tweakId key the id is 0, which means a blank, new tweak and
        // skips loading.
        val tweakId = arguments?.getInt("tweakId") ?: 0
        val name = view.findViewById<EditText>(R.id.name_input)
        val vendor = view.findViewById<EditText>(R.id.vendor_input)
        val payload = view.findViewById<EditText>(R.id.payload_input)
        val note = view.findViewById<EditText>(R.id.note_input)
        val type = view.findViewById<Spinner>(R.id.injection_type_spinner)
        // The adapter lists the enum values in order, so a spinner position equals an
        // InjectionType ordinal, both when the form is filled and when it is saved.
        type.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, InjectionType.values())
        val protocolGroup = view.findViewById<LinearLayout>(R.id.protocols_group)
        // Checkbox i stands for Protocol.values()[i]; filling the form and saving it both rely on
        // that order.
        val protocols = Protocol.values().map { protocol ->
            CheckBox(requireContext()).also {
                it.text = protocol.name
                protocolGroup.addView(it)
            }
        }

        // A null tweak leaves the fields as they are.
        viewModel.tweak.observe(viewLifecycleOwner) { tweak ->
            if (tweak != null) {
                name.setText(tweak.name)
                vendor.setText(tweak.vendor)
                payload.setText(tweak.payload)
                note.setText(tweak.note)
                type.setSelection(tweak.injectionType.ordinal)
                protocols.forEachIndexed { i, box -> box.isChecked = Protocol.values()[i] in tweak.protocols }
            }
        }
        viewModel.done.observe(viewLifecycleOwner) { if (it) findNavController().popBackStack() }
        // Loads on first creation, or when the view model holds no tweak yet; after a recreation
        // the tweak already held is reused.
        if (tweakId != 0 && (savedInstanceState == null || viewModel.tweak.value == null)) {
            viewModel.loadTweak(tweakId)
        }

        view.findViewById<View>(R.id.save_button).setOnClickListener {
            val tweak = TweakEntity(
                tweakId,
                name.text.toString(),
                vendor.text.toString(),
                InjectionType.values()[type.selectedItemPosition],
                payload.text.toString(),
                note.text.toString(),
                Protocol.values().filterIndexed { i, _ -> protocols[i].isChecked }
            )
            // A false return from save is shown as the blank-name message.
            if (!viewModel.save(tweak)) {
                Toast.makeText(requireContext(), R.string.error_blank_name, Toast.LENGTH_SHORT).show()
            }
        }
        // Deletes by the argument's id.
        view.findViewById<View>(R.id.delete_button).setOnClickListener { viewModel.delete(tweakId) }
    }
}
