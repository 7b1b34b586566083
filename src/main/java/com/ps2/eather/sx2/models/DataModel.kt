package com.ps2.eather.sx2.models

/** The content API's answer: the list of guides. */
data class DataModel(val content: List<Content>)
