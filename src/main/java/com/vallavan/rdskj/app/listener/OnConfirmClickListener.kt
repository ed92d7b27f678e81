/*
 * Callback that hands back one confirmed value, such as SelectMemberDialog's chosen members.
 */
package com.vallavan.rdskj.app.listener

interface OnConfirmClickListener<T> {
    fun onConfirmClick(t: T)
}
