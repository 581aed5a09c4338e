package versionprovider

/** buildconfig.BuildConfigProvider under the name its binding is looked up by. */
class BuildConfigProvider : buildconfig.BuildConfigProvider()
