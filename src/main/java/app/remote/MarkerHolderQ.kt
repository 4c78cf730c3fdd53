package app.remote

interface MarkerHolderQ
