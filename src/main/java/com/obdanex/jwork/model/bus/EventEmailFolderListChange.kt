package com.obdanex.jwork.model.bus

import com.obdanex.jwork.model.local.email.entity.Folder

/**
 * The folder list of [account] after a sync; each folder's `changed` tells whether its counts moved.
 */
class EventEmailFolderListChange(val account: String, val folders: List<Folder>)
