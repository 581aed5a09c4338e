package json

import serialization.JsonSerializer

/** The app's JSON format, as the HTTP clients' converters take it. */
class Json(format: kotlinx.serialization.json.Json) : JsonSerializer(format)
