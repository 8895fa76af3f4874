// Stand-in for Fabric Loader's entrypoint: the loader calls onInitialize once at start.
package net.fabricmc.api

interface ModInitializer { fun onInitialize() }
