package com.brivivo.mspay.common;

/** Base of the list screens (merchants, invoices); each binds its own list and refresh layout. */
public abstract class MyListView extends MyActivity {
}
