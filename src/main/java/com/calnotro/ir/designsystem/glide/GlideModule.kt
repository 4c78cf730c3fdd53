/*
 * Registers an empty AppGlideModule so Glide's annotation processing can generate its app-level
 * API.
 */
package com.calnotro.ir.designsystem.glide

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
