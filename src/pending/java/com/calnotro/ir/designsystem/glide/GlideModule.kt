package com.calnotro.ir.designsystem.glide

import com.bumptech.glide.module.AppGlideModule

@com.calnotro.ir.designsystem.glide.GlideModule
class GlideModule : AppGlideModule()
