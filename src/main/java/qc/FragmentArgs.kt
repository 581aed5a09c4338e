package qc

import layoutdata.LayoutData

/** What a layout screen is created with: its layout data. */
class FragmentArgs(val layoutData: LayoutData)
