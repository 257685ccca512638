// Stands in for Compose UI's Android composition locals (LocalConfiguration, LocalContext,
// LocalResources) under the R8 field names (a, b, c) and the readable ones the files use; the layer
// provides their values at the root of each composition.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import unnamed.ComposeLocals
import unnamed.LocalKey

@JvmField val a: LocalKey = ComposeLocals.localConfiguration
@JvmField val b: LocalKey = ComposeLocals.localContext
@JvmField val c: LocalKey = ComposeLocals.localResources
@JvmField val LocalConfiguration: LocalKey = ComposeLocals.localConfiguration
@JvmField val LocalContext: LocalKey = ComposeLocals.localContext
@JvmField val LocalResources: LocalKey = ComposeLocals.localResources

fun getLocalContext(): LocalKey = ComposeLocals.localContext
