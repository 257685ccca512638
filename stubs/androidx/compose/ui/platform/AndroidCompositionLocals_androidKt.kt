// Stands in for Compose UI's Android composition locals (LocalConfiguration, LocalContext,
// LocalResources) under the R8 field names (a, b, c) and the readable ones the files use; the layer
// provides their values at the root of each composition.
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import unnamed.ComposeLocals
import unnamed.ProvidableCompositionLocal

@JvmField val a: ProvidableCompositionLocal = ComposeLocals.localConfiguration
@JvmField val b: ProvidableCompositionLocal = ComposeLocals.localContext
@JvmField val c: ProvidableCompositionLocal = ComposeLocals.localResources
@JvmField val LocalConfiguration: ProvidableCompositionLocal = ComposeLocals.localConfiguration
@JvmField val LocalContext: ProvidableCompositionLocal = ComposeLocals.localContext
@JvmField val LocalResources: ProvidableCompositionLocal = ComposeLocals.localResources

fun getLocalContext(): ProvidableCompositionLocal = ComposeLocals.localContext
